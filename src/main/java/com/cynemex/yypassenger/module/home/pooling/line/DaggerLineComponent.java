/*
 * Builds the dependency graph for the line-listing screen. The Builder collects a
 * LinePresenterModule and an AppComponent, build() checks that both are set, and initialize()
 * chains providers so that injecting a LineFragment gives it a passenger repository and a
 * LinePresenter. That presenter is built from the module's view and the AppComponent's pooling
 * repository, then receives an ApiService through its members injector. No provider here caches,
 * so every inject call builds a new presenter.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLineComponent implements LineComponent {
  private MembersInjector<LineFragment> lineFragmentMembersInjector;
  private Provider<PassengerRepository> passengerRepositoryProvider;
  private Provider<LineContract.LineView> lineViewProvider;
  private Provider<PoolingRepositoryImpl> poolingRepositoryProvider;
  private Provider<LinePresenter> linePresenterProvider;
  private Provider<ApiService> apiServiceProvider;
  private MembersInjector<LinePresenter> linePresenterMembersInjector;

  private DaggerLineComponent(Builder builder) {
    // This check runs only with assertions enabled; build() already guarantees a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed provider captures builder.appComponent now but asks the component
    // again on every get() call.
    this.passengerRepositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Created before linePresenterMembersInjector, which is handed this provider and reads it
    // whenever a presenter is injected.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must exist before linePresenterProvider is built, because the presenter factory runs this
    // injector on every presenter it creates.
    this.linePresenterMembersInjector = LinePresenterMembersInjector.create(apiServiceProvider);
    // The view is the one stored in the module, which LineFragment fills with itself, so the
    // presenter talks back to that fragment.
    this.lineViewProvider = ProvideViewFactory.create(builder.linePresenterModule);
    this.poolingRepositoryProvider =
        new Factory<PoolingRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PoolingRepositoryImpl get() {
            return Preconditions.checkNotNull(
                appComponent.poolingRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Combines the three providers above; each get() constructs a new LinePresenter and then
    // injects its ApiService.
    this.linePresenterProvider =
        LinePresenterFactory.create(
            linePresenterMembersInjector, lineViewProvider, poolingRepositoryProvider);
    // Built last because it needs linePresenterProvider, which in turn needs every earlier
    // provider.
    this.lineFragmentMembersInjector =
        LineFragmentMembersInjector.create(passengerRepositoryProvider, linePresenterProvider);
  }

  @Override
  public void inject(LineFragment fragment) {
      // Each call pulls a fresh presenter from linePresenterProvider, so injecting the same
      // fragment twice replaces its presenter.
      lineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LinePresenterModule linePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException here rather than a
     * NullPointerException later inside initialize.
     */
    public LineComponent build() {
      if (linePresenterModule == null) {
        throw new IllegalStateException(
            LinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLineComponent(this);
    }

    public Builder linePresenterModule(LinePresenterModule linePresenterModule) {
      // checkNotNull rejects a null module at set time, so build() sees null only when the setter
      // was never called.
      this.linePresenterModule = Preconditions.checkNotNull(linePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // As with the module, a null component fails here instead of during initialize.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
