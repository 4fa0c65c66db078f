package app.core;

import android.content.Context;

/**
 * What ComponentBuilder builds: the builder's settings, read once.
 */
public final class BuiltComponent {
    public final Context context;
    public final TimeSource timeSource;
    public final RetryPolicy retryPolicy;
    public final LoadSettings loadSettings;
    public final SessionFactory sessionFactory;

    public BuiltComponent(ComponentBuilder builder, Object unused) {
        this.context = ComponentBuilder.contextOf(builder);
        this.timeSource = ComponentBuilder.timeSourceOf(builder);
        this.retryPolicy = ComponentBuilder.retryPolicyOf(builder);
        this.loadSettings = ComponentBuilder.loadSettingsOf(builder);
        this.sessionFactory = ComponentBuilder.sessionFactoryOf(builder);
    }
}
