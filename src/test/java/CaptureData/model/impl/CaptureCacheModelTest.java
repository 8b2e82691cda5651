package CaptureData.model.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Assert;
import org.junit.Test;

/**
 * The snapshot's own rules: null strings come back as "", and equality goes by id alone.
 */
public class CaptureCacheModelTest {

	@Test
	public void testEqualsById() {
		CaptureCacheModel captureCacheModel1 = _newCaptureCacheModel(1, "a");

		Assert.assertEquals(captureCacheModel1, _newCaptureCacheModel(1, "b"));
		Assert.assertEquals(
			captureCacheModel1.hashCode(),
			_newCaptureCacheModel(1, "b").hashCode());
		Assert.assertNotEquals(
			captureCacheModel1, _newCaptureCacheModel(2, "a"));
	}

	@Test
	public void testNullStrings() throws Exception {
		CaptureCacheModel captureCacheModel = _newCaptureCacheModel(1, null);

		ByteArrayOutputStream byteArrayOutputStream =
			new ByteArrayOutputStream();

		try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(
				byteArrayOutputStream)) {

			captureCacheModel.writeExternal(objectOutputStream);
		}

		CaptureCacheModel readCaptureCacheModel = new CaptureCacheModel();

		readCaptureCacheModel.readExternal(
			new ObjectInputStream(
				new ByteArrayInputStream(
					byteArrayOutputStream.toByteArray())));

		Assert.assertEquals(
			"{uuid=, id=1, portletId=, groupId=0, searchKey=, " +
				"displayType=, field1=, field2=, field3=}",
			readCaptureCacheModel.toString());
	}

	private CaptureCacheModel _newCaptureCacheModel(long id, String searchKey) {
		CaptureCacheModel captureCacheModel = new CaptureCacheModel();

		captureCacheModel.id = id;
		captureCacheModel.searchKey = searchKey;

		return captureCacheModel;
	}

}
