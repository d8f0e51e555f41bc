package com.cynemex.yypassenger.data.share.remote;

import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.data.share.ShareRepository;
import com.cynemex.yypassenger.data.entity.ShareEntity;

/**
 * Every call goes to PassengerApi; nothing is kept between calls.
 */
public class RemoteShareSource implements ShareRepository {

    private final PassengerApi service;

    public RemoteShareSource(PassengerApi service){
        this.service = service;
    }
    @Override
    public f.c_2<String> getShareTitle() {
        return service.getShareInfo().e(ShareEntity::getSidebarTitle);
    }

    @Override
    public f.c_2<ShareEntity> getShareContent() {
        return service.getShareInfo();
    }
}
