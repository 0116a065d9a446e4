/*
 * Accumulates per-filter results for one appId: two BitSets keyed by filter id, the latest
 * timestamp per id and a list of timestamps per id. One constructor restores state from stored
 * maps, turns each stored timestamp into a one-entry list and marks the state as not new. The
 * other constructor starts empty and marks it new. applyResult merges each FilterResult into these
 * collections, dividing every timestamp by 1000 before storing it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzcd;
import com.google.android.gms.measurement.internal.zzas;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterState {

    /**
     * Its zzs().zzd check, together with zzmx.zzb(), gates the extra clear and the deduplication
     * of list entries in applyResult.
     */
    public final MeasurementContext owner;
    public String appId;
    public boolean isNew;
    public BitSet booleanValues;
    public BitSet booleanFlags;
    public Map<Integer, Long> timestamps;
    public Map<Integer, List<Long>> timestampLists;
    public zzcd.zzi config;

    public FilterState(MeasurementContext owner,String appId, zzcd.zzi config, BitSet booleanValues, BitSet booleanFlags, Map<Integer, Long> timestamps, Map<Integer, Long> timestampsInsnapshot, MeasurementSwitchMaps switchMaps) {
        this.owner= owner;
        this.appId = appId;
        this.booleanValues = booleanValues;
        this.booleanFlags = booleanFlags;
        this.timestamps = timestamps;
        this.timestampLists = new ArrayMap<>();
        // each stored timestamp becomes a single-entry list
        for(Integer flag: timestampsInsnapshot.keySet())
        {
            List<Long> time = new ArrayList<>();
            time.add(timestampsInsnapshot.get(flag));
            timestampLists.put(flag,time);

        }
        this.isNew=false;
        this.config = config;
    }

    public FilterState(MeasurementContext owner, final String appId, MeasurementSwitchMaps switchMaps) {
        this.owner= owner;
        this.appId = appId;
        this.isNew= true;
        this.booleanValues = new BitSet();
        this.booleanFlags = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.timestampLists = new ArrayMap<>();
    }
    public final void applyResult(@NonNull FilterResult filterResult){

        int id=filterResult.getFilterId();

        // A null part of a result leaves the stored state untouched; a bit is written only when
        // its value is present.
        if (filterResult.flag != null) {
            this.booleanFlags.set(id, filterResult.flag.booleanValue());
        }
        if (filterResult.value != null) {
            this.booleanValues.set(id, filterResult.value.booleanValue());
        }
        if (filterResult.timestamp != null) {
            Long l = this.timestamps.get(id);
            // Only a later value replaces the stored one. With 5 stored, a timestamp of 6200
            // becomes 6 and is kept, while 4900 becomes 4 and is ignored.
            long longValue = filterResult.timestamp / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(id, longValue);
            }
        }
        if (filterResult.listTimestamp != null) {
            List<Long> list = this.timestampLists.get(id);
            // The list is created on first use and put in the map, so later results for this id
            // add to the same list.
            if (list == null) {
                list = new ArrayList<>();
                this.timestampLists.put(id, list);
            }
            if (filterResult.clearsList()) {
                list.clear();
            }
            // This second clear runs only under the same gate that turns on deduplication below.
            if(com.google.android.gms.internal.measurement.zzmx.zzb()){
                if(owner.zzs().zzd(this.appId, zzas.zzbb)){
                    if(filterResult.clearsListWhenEnabled()){
                        list.clear();
                    }
                }
            }

            // With the gate on, a value is added only if the list lacks it. Otherwise every result
            // appends, so 2500 and 2999 both give 2 and the list holds 2 twice.
            if(com.google.android.gms.internal.measurement.zzmx.zzb() && owner.zzs().zzd(this.appId, zzas.zzbb)){
                long longValue = filterResult.listTimestamp / 1000;
                if (!list.contains(Long.valueOf(longValue))) {
                    list.add(Long.valueOf(longValue));
                }
            }else{
                list.add(Long.valueOf(filterResult.listTimestamp.longValue() / 1000));
            }
        }
    }
}
