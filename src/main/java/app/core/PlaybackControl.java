package app.core;

public interface PlaybackControl {
    void pause();

    void resume();
}
