/*
 * Robolectric tests that each generated raw and drawable id resolves to an entry of the same name,
 * that no extra entry follows, and that each resource opens.
 */
package com.zalvavo.diycraftstep;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * The type needs at least one public static field, or reading ids[0] fails.
	 */
	private int[] ids(Class<?> type) throws Exception {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = fields[i].getInt(null);
			assertEquals(fields[i].getName(), res.getResourceEntryName(ids[i]));
		}
		// Keeps the first id's package and type bits and uses the field count as entry index: with
		// three fields and 0x7f0e0000, 0x7f0e0003 must not resolve.
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceEntryName(ids[0] & 0xffff0000 | ids.length));
		return ids;
	}

	@Test
	public void eachRawIdOpensItsFile() throws Exception {
		// read() returns -1 only at end of stream, so an empty raw file fails.
		for (int id : ids(R.raw.class))
			assertNotEquals(-1, res.openRawResource(id).read());
	}

	@Test
	public void eachDrawableIdLoadsItsImage() throws Exception {
		for (int id : ids(R.drawable.class))
			assertNotNull(res.getDrawable(id, null));
	}
}
