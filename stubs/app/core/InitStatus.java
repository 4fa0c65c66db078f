// Stand-in for the Google Mobile Ads SDK's InitializationStatus, which is not served.
package app.core;

public class InitStatus {
}
