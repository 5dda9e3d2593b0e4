/*
 * Runs DummyHolder.instantiateAll, then reads the static classes array by reflection (get(null)
 * works only because the field is static) and checks that it holds exactly 250 entries, each with
 * a public no-argument constructor that returns an instance.
 */
package com.talrovan.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DummyHolderTest {

  @Test
  public void instantiateAllConstructsEveryListedClass() throws Exception {
    DummyHolder.instantiateAll();

    Field field = DummyHolder.class.getDeclaredField("classes");
    field.setAccessible(true);
    Class<?>[] classes = (Class<?>[]) field.get(null);
    assertEquals(250, classes.length);
    for (Class<?> c : classes) {
      assertNotNull(c.getName(), c.getConstructor().newInstance());
    }
  }
}
