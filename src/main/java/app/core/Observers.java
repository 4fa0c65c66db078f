package app.core;

public final class Observers {
    public interface Observer {
        void onStart();

        void onStop();

        void onFirstStart();

        void onResume();

        void onPause();
    }
}
