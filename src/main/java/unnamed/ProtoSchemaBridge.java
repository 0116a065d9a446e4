/*
 * Contract for handling protobuf map fields and message mutability through untyped Object values:
 * reading map data, merging maps, and building and sizing entries.
 */
package unnamed;

import java.util.Map;

public interface ProtoSchemaBridge {
  boolean isMutable(Object defaultMessage);

  Object toImmutable(Object messageBuilder);

  Map<?, ?> forMapData(Object mapData);

  Object mergeMaps(Object toMapData, Object fromMapData);

  MapEntryMetadata forMapMetadata(Object defaultMapEntry);

  Object newMapBuilder(Object defaultMapEntry);

  int getMapEntrySize(int fieldNumber, Object key, Object value);

  Map<?, ?> extractMap(Object mapFields);
}
