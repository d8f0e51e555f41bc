package com.cynemex.yypassenger.data.share.local;

import com.cynemex.utils.HeaderStore;

/**
 * Fills shareClient on an already constructed LocalShareSource.
 */
public final class LocalShareSourceMembersInjector implements a.a_2<LocalShareSource> {
  private final b.a.a_2<HeaderStore> headerStoreProvider;

  public LocalShareSourceMembersInjector(b.a.a_2<HeaderStore> headerStoreProvider) {
    assert headerStoreProvider != null;
    this.headerStoreProvider = headerStoreProvider;
  }

  public static a.a_2<LocalShareSource> create(b.a.a_2<HeaderStore> headerStoreProvider) {
    return new LocalShareSourceMembersInjector(headerStoreProvider);
  }

  @Override
  public void a(LocalShareSource instance) {
    // Rejected early so the failure names the cause instead of surfacing as a bare field access on
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so separate instances may receive separate
    // HeaderStore values.
    instance.shareClient = headerStoreProvider.b();
  }
}
