/*
 * Pairs a type label and type id with a store list payload and an e-commerce book payload, plus a
 * selection flag. Gson maps the fields to JSON, and the flag starts false and changes only through
 * setSelected or deserialization.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.StoreListData;

public class BuyTogetherModal {

    @SerializedName("type")
    public String type;
    @SerializedName("typeId")
    public String typeId;
    /**
     * Primitive boolean, so an absent isSelected key leaves it false rather than null. The JSON
     * key differs from the field name.
     */
    @SerializedName("isSelected")
    public boolean selected;
    @SerializedName("storeListData")
    public StoreListData storeListData;
    @SerializedName("eCommBookData")
    public ECommBookData eCommBookData;

    /**
     * Both payload references are stored as given, so either may be null.
     */
    public BuyTogetherModal(String type, String typeId, StoreListData storeListData, ECommBookData eCommBookData) {
        // Every new object starts unselected; for a primitive field this only restates the
        // default.
        selected = false;
        this.type = type;
        this.typeId = typeId;
        this.storeListData = storeListData;
        this.eCommBookData = eCommBookData;
    }

    public StoreListData getStoreListData() {
        return storeListData;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public ECommBookData geteCommBookData() {
        return eCommBookData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStoreListData(StoreListData storeListData) {
        this.storeListData = storeListData;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void seteCommBookData(ECommBookData eCommBookData) {
        this.eCommBookData = eCommBookData;
    }
}
