package app.core;

import java.util.concurrent.Executor;

public final class SupplierProvider implements Supplier {

   public final Provider2 provider;

   public SupplierProvider(Provider2 provider, Provider2 ignored) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Each get builds a new AsyncSupplier over the same provider with the pool's executor.
      Executor executor = ExecutorPool.getExecutor();
      return new AsyncSupplier(this.provider, executor);
   }
}
