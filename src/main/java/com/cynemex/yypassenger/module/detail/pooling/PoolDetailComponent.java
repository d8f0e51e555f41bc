/*
 * Declares the entry point that fills a PoolDetailFragment's injected members.
 */
package com.cynemex.yypassenger.module.detail.pooling;

public interface PoolDetailComponent {
  void inject(PoolDetailFragment poolDetailFragment);
}
