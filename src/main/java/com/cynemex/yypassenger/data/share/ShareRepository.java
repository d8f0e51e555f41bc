package com.cynemex.yypassenger.data.share;

import com.cynemex.yypassenger.data.entity.ShareEntity;

/**
 * Implemented by the local source, the remote source and the ShareRepositoryImpl that combines
 * them.
 */
public interface ShareRepository {
    f.c_2<String> getShareTitle();
    f.c_2<ShareEntity> getShareContent();
}
