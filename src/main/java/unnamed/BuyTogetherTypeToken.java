/*
 * Provides a runtime type for Gson: getType(), inherited from TypeToken, yields
 * ArrayList<BuyTogetherModal> for use in fromJson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.model.BuyTogetherModal;

import java.util.ArrayList;

/**
 * The subclass keeps the ArrayList<BuyTogetherModal> generic type available to Gson at runtime.
 * The constructor argument is not stored.
 */
public class BuyTogetherTypeToken extends TypeToken<ArrayList<BuyTogetherModal>> {
    public BuyTogetherTypeToken(OrderSummary orderSummary) {
    }
}
