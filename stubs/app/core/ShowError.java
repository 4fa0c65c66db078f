// Stand-in for the Google Mobile Ads SDK's AdError reported when a full-screen ad cannot be shown.
package app.core;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ShowError(" + code + ", " + message + ")";
    }
}
