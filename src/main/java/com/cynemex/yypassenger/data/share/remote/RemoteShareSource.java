/*
 * Reads share data from PassengerApi. getShareContent returns the getShareInfo stream as is, and
 * getShareTitle maps the same info to its sidebar title.
 */
package com.cynemex.yypassenger.data.share.remote;

import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.data.share.ShareRepository;
import com.cynemex.yypassenger.data.entity.ShareEntity;

import rx.Observable;

public class RemoteShareSource implements ShareRepository {

    private final PassengerApi service;

    public RemoteShareSource(PassengerApi service){
        this.service = service;
    }
    @Override
    public Observable<String> getShareTitle() {
        // Calls getShareInfo on its own, apart from getShareContent, so the title and the content
        // come from separate Observables.
        return service.getShareInfo().map(ShareEntity::getSidebarTitle);
    }

    @Override
    public Observable<ShareEntity> getShareContent() {
        return service.getShareInfo();
    }
}
