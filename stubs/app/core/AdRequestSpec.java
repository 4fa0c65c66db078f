// Stand-in for the Google Mobile Ads SDK's ad request (AdRequest), which is not served.
package app.core;

public class AdRequestSpec {

    public static class Builder {
        public AdRequestSpec build() {
            return new AdRequestSpec();
        }
    }
}
