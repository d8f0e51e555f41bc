package com.cynemex.yypassenger.data.share.local;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.share.ShareRepository;
import com.cynemex.yypassenger.data.entity.ShareEntity;

/**
 * Has no constructor arguments; its one dependency is set on the field afterwards.
 */
public class LocalShareSource implements ShareRepository {
    /**
     * Package-private so LocalShareSourceMembersInjector, in the same package, can assign it.
     */
    HeaderStore shareClient;

    @Override
    public f.c_2<String> getShareTitle() {
        return null;
    }

    @Override
    public f.c_2<ShareEntity> getShareContent() {
        return null;
    }
}
