package app.core;

public interface AdClickListener {
    void onAdClicked();
}
