package com.cynemex.yypassenger.data.share;

import com.cynemex.yypassenger.data.share.local.LocalShareSource;
import com.cynemex.yypassenger.data.share.remote.RemoteShareSource;

/**
 * b() asks both providers again on every call, so each ShareRepositoryImpl gets whatever instances
 * those providers return at that moment.
 */
public final class ShareRepositoryFactory implements a.a.b_2<ShareRepositoryImpl> {
  private final b.a.a_2<LocalShareSource> localSourceProvider;
  private final b.a.a_2<RemoteShareSource> remoteSourceProvider;

  public ShareRepositoryFactory(
      b.a.a_2<LocalShareSource> localSourceProvider,
      b.a.a_2<RemoteShareSource> remoteSourceProvider) {
    // These assertions are checked only with Java assertions enabled, so a null provider may
    // instead surface when b() runs.
    assert localSourceProvider != null;
    this.localSourceProvider = localSourceProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ShareRepositoryImpl b() {
    return new ShareRepositoryImpl(localSourceProvider.b(), remoteSourceProvider.b());
  }

  public static a.a.b_2<ShareRepositoryImpl> create(
      b.a.a_2<LocalShareSource> localSourceProvider,
      b.a.a_2<RemoteShareSource> remoteSourceProvider) {
    return new ShareRepositoryFactory(localSourceProvider, remoteSourceProvider);
  }
}
