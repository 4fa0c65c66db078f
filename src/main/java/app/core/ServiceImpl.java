package app.core;

import android.content.Context;

public final class ServiceImpl {
    public final Context context;
    public final Object nu;
    public final Object pw;
    public final Object ui;
    public final Clock clock;
    public final TimeSource timeSource;

    public ServiceImpl(Context context, Object nu, Object pw, Object ui, Clock clock, TimeSource timeSource) {
        this.context = context;
        this.nu = nu;
        this.pw = pw;
        this.ui = ui;
        this.clock = clock;
        this.timeSource = timeSource;
    }
}
