package app.core;

public interface Publisher {
}
