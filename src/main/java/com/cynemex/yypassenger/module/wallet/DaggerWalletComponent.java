/*
 * Wires the wallet screen's dependencies. The Builder requires both a WalletModule and an
 * AppComponent. initialize chains providers so that injecting a WalletFragment creates a
 * WalletPresenter from the module's view and the app's AccountService, puts ApiService into it,
 * and hands the fragment that presenter and the app's PassengerRepository. The AppComponent
 * wrappers and the presenter factory hold no instance, so each inject call builds a fresh
 * presenter and asks AppComponent again.
 */
package com.cynemex.yypassenger.module.wallet;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.account.AccountService;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<PassengerRepository> passengerRepositoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private Provider<WalletContract.WalletView> walletViewProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<WalletPresenter> walletPresenterProvider;

  private MembersInjector<WalletFragment> walletFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed provider captures builder.appComponent once and calls the component
    // method on every get. A null result is rejected with a NullPointerException.
    this.passengerRepositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assignment order matters. The presenter members injector, view provider and account provider
    // must exist before WalletPresenter_Factory.create receives them, and that factory must exist
    // before the fragment injector; a field read before it is assigned would pass null.
    this.walletPresenterMembersInjector =
        WalletPresenter_MembersInjector.create(apiServiceProvider);

    this.walletViewProvider =
        WalletModule_ProvideViewFactory.create(builder.walletModule);

    this.accountServiceProvider =
        new Factory<AccountService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountService get() {
            return Preconditions.checkNotNull(
                appComponent.accountService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.walletPresenterProvider =
        WalletPresenter_Factory.create(
            walletPresenterMembersInjector, walletViewProvider, accountServiceProvider);

    this.walletFragmentMembersInjector =
        WalletFragment_MembersInjector.create(passengerRepositoryProvider, walletPresenterProvider);
  }

  @Override
  public void inject(WalletFragment fragment) {
    // Fills the fragment's repository and presenter; WalletFragment.onAttach calls this.
    walletFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private WalletModule walletModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. A missing one throws IllegalStateException naming the
     * class that was not set.
     */
    public WalletComponent build() {
      if (walletModule == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public Builder walletModule(WalletModule walletModule) {
      // Rejects null at once with a NullPointerException, so build's check only catches a setter
      // that was never called.
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
