package app.core;

public interface LoadFailureListener {
    void onFailure(LoadFailure error);
}
