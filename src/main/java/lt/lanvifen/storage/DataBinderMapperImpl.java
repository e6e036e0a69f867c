/*
 * Extends DataBinderMapper with a layout id table created empty, at zero capacity.
 */
package lt.lanvifen.storage;

import android.util.SparseIntArray;

import v2.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);
}
