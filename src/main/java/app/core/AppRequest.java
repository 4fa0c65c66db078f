package app.core;

/**
 * A launcher app that the icon pack has no icon for.
 */
public class AppRequest {
    public final String name;
    public final String packageName;
    public final String activity;
    public final boolean requested;

    public AppRequest(String name, String packageName, String activity, boolean requested) {
        this.name = name;
        this.packageName = packageName;
        this.activity = activity;
        this.requested = requested;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String name;
        public String packageName;
        public String activity;
        public boolean requested;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder activity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder requested(boolean requested) {
            this.requested = requested;
            return this;
        }

        public AppRequest build() {
            return new AppRequest(name, packageName, activity, requested);
        }
    }
}
