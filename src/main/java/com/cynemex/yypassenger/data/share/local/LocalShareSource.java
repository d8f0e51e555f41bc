/*
 * A ShareRepository whose headerStore is set after construction by LocalShareSourceMembersInjector
 * rather than through a constructor.
 */
package com.cynemex.yypassenger.data.share.local;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.share.ShareRepository;
import com.cynemex.yypassenger.data.entity.ShareEntity;

import rx.Observable;

public class LocalShareSource implements ShareRepository {
    /**
     * Package-private so the injector in this package can assign it directly.
     */
    HeaderStore headerStore;

    @Override
    public Observable<String> getShareTitle() {
        return null;
    }

    @Override
    public Observable<ShareEntity> getShareContent() {
        return null;
    }
}
