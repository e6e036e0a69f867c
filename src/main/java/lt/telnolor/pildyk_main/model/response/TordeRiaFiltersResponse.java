/*
 * A list of filter items from the server that answers typed and untyped lookups like ArrayList and
 * converts itself into a TordeRiaFilters domain object. mapToDomain walks the items in order and
 * builds one TordeRiaFilter per item from its enabled flag and its type, converted by
 * TordeRiaFilterTypeKt.
 */
package lt.telnolor.pildyk_main.model.response;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilter;
import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilterTypeKt;
import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilters;

public final class TordeRiaFiltersResponse extends ArrayList<TordeRiaFiltersResponseItem> {
    public static final int $stable = 0;

    /**
     * Uses super.size() because size() delegates here.
     */
    public int getSize() {
        return super.size();
    }

    @Override
    public final boolean contains(Object o) {
        // Non-items, null included, are rejected here; the cast below picks the typed overload
        // instead of recursing into this method.
        if (!(o instanceof TordeRiaFiltersResponseItem)) {
            return false;
        }
        return contains((TordeRiaFiltersResponseItem) o);
    }

    public boolean contains(TordeRiaFiltersResponseItem obj) {
        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof TordeRiaFiltersResponseItem)) {
            return -1;
        }
        return indexOf((TordeRiaFiltersResponseItem) o);
    }

    public int indexOf(TordeRiaFiltersResponseItem obj) {
        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof TordeRiaFiltersResponseItem)) {
            return -1;
        }
        return lastIndexOf((TordeRiaFiltersResponseItem) o);
    }

    public int lastIndexOf(TordeRiaFiltersResponseItem obj) {
        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof TordeRiaFiltersResponseItem)) {
            return false;
        }
        return remove((TordeRiaFiltersResponseItem) o);
    }

    public boolean remove(TordeRiaFiltersResponseItem obj) {
        return super.remove(obj);
    }

    public final TordeRiaFiltersResponseItem removeAtIndex(int i) {
        return removeAt(i);
    }

    public TordeRiaFiltersResponseItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @NotNull
    public final TordeRiaFilters mapToDomain() {
        // The initial capacity is this list's size, because collectionSizeOrDefault returns a
        // collection's size; the default of 10 is used only for an argument that is not a
        // collection.
        ArrayList<TordeRiaFilter> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this, 10));
        for (TordeRiaFiltersResponseItem item : this) {
            destination.add(this.mapToDomainItem(item));
        }
        // An empty response gives a TordeRiaFilters over an empty list; three items give three
        // filters in the same order.
        return new TordeRiaFilters(destination);
    }

    private final TordeRiaFilter mapToDomainItem(TordeRiaFiltersResponseItem item) {
        return new TordeRiaFilter(item.getEnabled(), TordeRiaFilterTypeKt.toDomainModel(item.getType()));
    }
}
