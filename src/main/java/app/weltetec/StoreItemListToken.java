/*
 * Gson type token capturing List<yn> so deserialization keeps the element type.
 */
package app.weltetec;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.tiles.store.yn;

import java.util.List;

public final class StoreItemListToken extends TypeToken<List<yn>> {
}
