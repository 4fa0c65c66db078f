package app.core;

public interface QueueOwner {
    EventQueue queue();
}
