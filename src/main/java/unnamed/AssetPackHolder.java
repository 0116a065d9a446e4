/*
 * Holds one shared v instance in a static field, created when the class initializes.
 */
package unnamed;

import com.google.android.play.core.assetpacks.v;

public final class AssetPackHolder 
{
    public static final v assetPacks = new v();
    
}
