/*
 * Signal task that calls a reflected method with the environment's argument and records its
 * boolean outcome as a status code.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask extends ReflectionTask {

    public ReflectiveBooleanTask(TaskEnvironment environment, String name, String key, SignalBuilder builder, int index, int slot) {
        super(environment, "VbyGv7sES/oWGQr2qJ1ojtDXkdOVtq/qZqCmKZiE07d+0W3i1KsQhhRGQ9Xgn5dY", "qVy1S3GZ9+f6FFC31TUnbavXTKbKjAeTCoTlnIfZI+M=", builder, index, 73);
	}

    @Override
    public final void collect() throws IllegalAccessException {
        try {
			// A null receiver means the method is invoked as a static method.
			boolean result = (boolean) method.invoke(null, environment.getArgument());
			// Status 2 means true and 1 false; 3 below marks that the method itself threw, while
			// IllegalAccessException propagates to the caller.
			signals.setStatus(true == result ? 2 : 1);
        } catch (InvocationTargetException e) {
            signals.setStatus(3);
        }
	}
}
