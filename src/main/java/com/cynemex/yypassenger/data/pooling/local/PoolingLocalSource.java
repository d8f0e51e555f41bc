/*
 * Keeps three recent-search histories for pooling routes, in memory and in the HeaderStore under
 * fixed keys: origin cities, destination cities, and pairs of origin and destination circles. Each
 * list is loaded from the store on its first save or read. After that the in-memory field is what
 * gets changed, and each save writes the whole list back. A save puts the new entry at the front,
 * skips entries already present and trims the list to its cap.
 */
package com.cynemex.yypassenger.data.pooling.local;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.pooling.PoolingRepository;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoolingLocalSource implements PoolingRepository {
    private HeaderStore store;
    /**
     * Stays null until loaded. getLineHistory hands out this same list instance, so later saves
     * and clears change what earlier subscribers hold.
     */
    private List<PoolingEntity> lineHistory;
    private List<PoolingEntity> originHistory;
    private List<PoolingEntity> destHistory;

    public PoolingLocalSource(HeaderStore store) {
        this.store = store;
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolings() {
        return null;
    }

    @Override
    public Observable<PoolingEntity> isRouteOpened(String originCity) {
        return null;
    }

    @Override
    public Observable<List<PoolingEntity>> getDestinations(String originCity, String originBuscircle) {
        return null;
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolingsByFilter(HashMap<String, String> map) {
        return null;
    }

    @Override
    public void saveOriginHistory(PoolingEntity pooling) {
        // The store is read only while the field is null, and an empty list is used if nothing is
        // stored.
        if (originHistory == null) originHistory = store.get("PoolingLocalSource#HISTORY_ORIGIN", PoolingEntity.class);
        if (originHistory == null) originHistory = new ArrayList<>();
        // Skip cities that are already in the history
        for (int i = 0; i < originHistory.size(); i++) {
            if (pooling.getOriginCity().equals(originHistory.get(i).getOriginCity())) {
                return;
            }
        }
        // Newest first, capped in size
        originHistory.add(0, pooling);
        // Keeps at most 11 entries. With 11 stored, the insert makes 12 and the oldest, at index
        // 11, is removed.
        if (originHistory.size() > 11) {
            originHistory.remove(11);
        }
        store.put("PoolingLocalSource#HISTORY_ORIGIN", originHistory);
    }

    @Override
    public Observable<List<PoolingEntity>> getActivePoolings() {
        return null;
    }

    @Override
    public Observable<List<PoolingEntity>> getPoolingsByCity(String city) {
        return null;
    }

    @Override
    public Observable<OrderEntity> createOrder(HashMap<String, Object> params) {
        return null;
    }

    @Override
    public void saveDestHistory(PoolingEntity poolingEntity) {
        // Same lazy load as the origin history, under its own key.
        if (destHistory == null) destHistory = store.get("PoolingLocalSource#HISTORY_DEST", PoolingEntity.class);
        if (destHistory == null) destHistory = new ArrayList<>();
        // Skip cities that are already in the history
        for (int i = 0; i < destHistory.size(); i++) {
            // Duplicates here are matched by destination city alone, and the new entry's
            // destination city must be non-null.
            if (poolingEntity.getDestCity().equals(destHistory.get(i).getDestCity())) {
                return;
            }
        }
        // Newest first, capped in size
        destHistory.add(0, poolingEntity);
        // Also capped at 11: the insert makes 12 and index 11 is dropped.
        if (destHistory.size() > 11) {
            destHistory.remove(11);
        }
        store.put("PoolingLocalSource#HISTORY_DEST", destHistory);
    }

    @Override
    public Observable<List<PoolingEntity>> getLineHistory() {
        // Returns the cached list once it is loaded. Otherwise it tries the store. If the store
        // has nothing, the method completes empty and the field stays null, so the next call tries
        // the store again.
        if (lineHistory != null) {
            return Observable.<List<PoolingEntity>>just(lineHistory);
        }
        lineHistory = store.get("PoolingLocalSource#HISTORY_LINE", PoolingEntity.class);
        return lineHistory != null ? Observable.<List<PoolingEntity>>just(lineHistory) : Observable.empty();
    }

    @Override
    public Observable<PoAddEntity> getPoAdd(String id) {
        return null;
    }

    @Override
    public Observable<OrderEntity> submitOrder(HashMap<String, Object> params) {
        return null;
    }

    @Override
    public void saveLineHistory(PoolingEntity pooling) {
        if (lineHistory == null) lineHistory = store.get("PoolingLocalSource#HISTORY_LINE", PoolingEntity.class);
        if (lineHistory == null) lineHistory = new ArrayList<>();
        // Skip lines with the same origin and destination circles
        for (int i = 0; i < lineHistory.size(); i++) {
            // A line is a duplicate only when both its origin circle and its destination circle
            // match an entry. Both circles on the new entry must be non-null.
            if (pooling.getOriginBuscircle().equals(lineHistory.get(i).getOriginBuscircle())
                    && pooling.getDestBuscircle().equals(lineHistory.get(i).getDestBuscircle())) {
                return;
            }
        }
        // Newest first, capped in size
        lineHistory.add(0, pooling);
        // Capped at 10, one below the city histories: the insert makes 11 and index 10 is removed.
        if (lineHistory.size() > 10) {
            lineHistory.remove(10);
        }
        store.put("PoolingLocalSource#HISTORY_LINE", lineHistory);
    }

    @Override
    public Observable<PoolingEntity> getPoolingById(String id) {
        return null;
    }

    @Override
    public void clearLineHistory() {
        // Does nothing if the line history has not been loaded into memory yet.
        if (lineHistory != null) {
            lineHistory.clear();
            store.put("PoolingLocalSource#HISTORY_LINE", lineHistory);
        }
    }

    @Override
    public Observable<ADEntity> getAd() {
        return null;
    }

}
