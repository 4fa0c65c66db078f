/*
 * A Guava Supplier whose get builds a new AsyncSupplier on every call from the held Provider and
 * ExecutorPool.getExecutor().
 */
package app.core;

import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class SupplierProvider implements Supplier {

   public final Provider provider;

   public SupplierProvider(Provider provider, Provider ignored) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return new AsyncSupplier(this.provider, ExecutorPool.getExecutor());
   }
}
