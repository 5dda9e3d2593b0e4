/*
 * Checks that MaxSizeLinkedHashMap keeps at most its size in entries in access order and refuses a
 * size below one, and that CollectionUtils reports both null and emptied lists as empty.
 */
package com.bytedance.common.utility.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MaxSizeLinkedHashMapTest {

  @Test
  public void evictsTheLeastRecentlyUsedEntryPastItsSize() {
    MaxSizeLinkedHashMap<String, Integer> map = new MaxSizeLinkedHashMap<>(2, 4);
    map.put("a", 1);
    map.put("b", 2);
    // Reading a marks it as used, so b becomes the least recently used entry and is the one
    // evicted when c would make three.
    map.get("a");
    map.put("c", 3);
    assertEquals(2, map.size());
    assertTrue(map.containsKey("a"));
    assertFalse(map.containsKey("b"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void rejectsANonPositiveSize() {
    new MaxSizeLinkedHashMap<String, Integer>(0, 4);
  }

  @Test
  public void collectionUtilsClearsByReflectionAndTellsEmpty() {
    ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
    assertFalse(CollectionUtils.isEmpty(list));
    CollectionUtils.clear(list);
    assertTrue(CollectionUtils.isEmpty(list));
    assertTrue(CollectionUtils.isEmpty(null));
  }
}
