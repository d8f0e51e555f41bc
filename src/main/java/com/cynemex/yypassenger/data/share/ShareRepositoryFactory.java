package com.cynemex.yypassenger.data.share;

import com.cynemex.yypassenger.data.share.local.LocalShareSource;
import com.cynemex.yypassenger.data.share.remote.RemoteShareSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() asks both providers again on every call, so each ShareRepositoryImpl gets whatever instances
 * those providers return at that moment.
 */
public final class ShareRepositoryFactory implements Factory<ShareRepositoryImpl> {
  private final Provider<LocalShareSource> localSourceProvider;
  private final Provider<RemoteShareSource> remoteSourceProvider;

  public ShareRepositoryFactory(
      Provider<LocalShareSource> localSourceProvider,
      Provider<RemoteShareSource> remoteSourceProvider) {
    // These assertions are checked only with Java assertions enabled, so a null provider may
    // instead surface when get() runs.
    assert localSourceProvider != null;
    this.localSourceProvider = localSourceProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ShareRepositoryImpl get() {
    return new ShareRepositoryImpl(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static Factory<ShareRepositoryImpl> create(
      Provider<LocalShareSource> localSourceProvider,
      Provider<RemoteShareSource> remoteSourceProvider) {
    return new ShareRepositoryFactory(localSourceProvider, remoteSourceProvider);
  }
}
