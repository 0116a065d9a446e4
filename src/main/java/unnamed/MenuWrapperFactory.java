/*
 * Caches wrappers for support-library menu items and submenus, so wrapping the same underlying
 * object twice returns the same wrapper instance. Plain items and submenus pass through unchanged.
 * Both caches start null and are created on first use, and nothing here synchronises access to
 * them.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperFactory {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemMap;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuMap;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        // Items that are not SupportMenuItem need no wrapping and are returned as given.
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        // Created lazily, so a factory that never wraps an item allocates no map.
        if (this.menuItemMap == null) {
            this.menuItemMap = new SimpleArrayMap<>();
        }
        // A cache hit returns the earlier wrapper, which keeps one wrapper per item.
        MenuItem wrappedMenuItem = this.menuItemMap.get(menuItem);
        if (wrappedMenuItem != null) {
            return wrappedMenuItem;
        }
        wrappedMenuItem = new MenuItemWrapperICS(this.context, supportMenuItem);
        this.menuItemMap.put(supportMenuItem, wrappedMenuItem);
        return wrappedMenuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof SupportSubMenu)) {
            return subMenu;
        }
        SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenuMap == null) {
            this.subMenuMap = new SimpleArrayMap<>();
        }
        // Same lookup-then-create steps as wrapMenuItem, keyed by the submenu.
        SubMenu wrappedSubMenu = this.subMenuMap.get(supportSubMenu);
        if (wrappedSubMenu != null) {
            return wrappedSubMenu;
        }
        wrappedSubMenu = new SubMenuWrapper(this.context, supportSubMenu);
        this.subMenuMap.put(supportSubMenu, wrappedSubMenu);
        return wrappedSubMenu;
    }
}
