/*
 * One-shot builder that gathers a context, default time, selection and retry policies, and
 * optional load settings and session factory, then creates a BuiltComponent. build fills in either
 * optional part left null and hands the builder itself to BuiltComponent, whose values stay
 * readable through the static accessors.
 */
package app.core;

import android.content.Context;

import com.google.common.base.Preconditions;

public final class ComponentBuilder {

    /**
     * Guards build; it turns true on the first call and is never reset.
     */
    public boolean built;
    public LoadSettings loadSettings;
    public SessionFactory sessionFactory;
    public final Context context;
    public final TimeSource timeSource;
    public final SelectionPolicy selectionPolicy;
    public final RetryPolicy retryPolicy;

    public ComponentBuilder(Context context) {
        this.context = context;
        timeSource = TimeSource.DEFAULT;
        selectionPolicy = SelectionPolicy.DEFAULT;
        retryPolicy = RetryPolicy.DEFAULT;
    }

    public static Context contextOf(ComponentBuilder builder) {
        return builder.context;
    }

    public static TimeSource timeSourceOf(ComponentBuilder builder) {
        return builder.timeSource;
    }

    public static RetryPolicy retryPolicyOf(ComponentBuilder builder) {
        return builder.retryPolicy;
    }

    public static LoadSettings loadSettingsOf(ComponentBuilder builder) {
        return builder.loadSettings;
    }

    public static SessionFactory sessionFactoryOf(ComponentBuilder builder) {
        return builder.sessionFactory;
    }

    public final BuiltComponent build() {
        // A second call throws IllegalStateException.
        Preconditions.checkState(!built);
        built = true;
        // Defaults are created only here, so values assigned to these fields before build are
        // kept.
        if (loadSettings == null) {
            loadSettings = new LoadSettings();
        }
        if (sessionFactory == null) {
            sessionFactory = new SessionFactory(context);
        }
        return new BuiltComponent(this, null);
    }
}
