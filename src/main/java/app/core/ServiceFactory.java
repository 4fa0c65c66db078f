/*
 * Provider that builds a new ServiceImpl on each get from six injected providers. Four are cast to
 * their specific provider types and called through provide or get, while the clock and time
 * providers are called through Provider.get with their results cast. A provider or result of the
 * wrong type fails with ClassCastException.
 */
package app.core;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Provider clockProvider;
    public final Provider contextProvider;
    public final Provider nuProvider;
    public final Provider pwProvider;
    public final Provider timeProvider;
    public final Provider uiProvider;

    public ServiceFactory(Provider contextProvider, Provider nuProvider, Provider pwProvider, Provider uiProvider, Provider clockProvider, Provider timeProvider) {
        this.contextProvider = contextProvider;
        this.nuProvider = nuProvider;
        this.pwProvider = pwProvider;
        this.uiProvider = uiProvider;
        this.clockProvider = clockProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the order context, nu, pw, ui, clock, time, which must match the
        // ServiceImpl constructor and differs from the field order.
        return new ServiceImpl(
                ((ContextProvider) contextProvider).provide(),
                ((NuProvider) nuProvider).provide(),
                ((PwProvider) pwProvider).provide(),
                ((UiProvider) uiProvider).get(),
                (Clock) clockProvider.get(),
                (TimeSource) timeProvider.get());
    }
}
