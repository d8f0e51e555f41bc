/*
 * Produces LocalShareSource objects in two steps: build one with the no-argument constructor, then
 * pass it through the members injector, which sets headerStore. Each get() returns a new instance.
 */
package com.cynemex.yypassenger.data.share.local;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalShareSourceFactory implements Factory<LocalShareSource> {
  private final MembersInjector<LocalShareSource> membersInjector;

  public LocalShareSourceFactory(MembersInjector<LocalShareSource> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored without
    // complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocalShareSource get() {
    // Built with the no-argument constructor because headerStore is supplied by field rather than
    // by constructor.
    return MembersInjectors.injectMembers(membersInjector, new LocalShareSource());
  }

  public static Factory<LocalShareSource> create(MembersInjector<LocalShareSource> membersInjector) {
    return new LocalShareSourceFactory(membersInjector);
  }
}
