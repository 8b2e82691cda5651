/*
 * Declares the database operations for Capture rows that the service builds on, by primary key and
 * by the uuid and group pair.
 */
package CaptureData.service.persistence;

import CaptureData.exception.NoSuchCaptureException;

import CaptureData.model.Capture;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for Capture. Its implementation is CapturePersistenceImpl.
 */
@ProviderType
public interface CapturePersistence extends BasePersistence<Capture> {

	public int countAll();

	public Capture create(long id);

	/**
	 * The fetch methods answer null for a missing row, while the find methods and remove throw
	 * NoSuchCaptureException instead.
	 */
	public Capture fetchByPrimaryKey(long id);

	public Capture fetchByUUID_G(String uuid, long groupId);

	public List<Capture> findAll(int start, int end);

	public Capture findByPrimaryKey(long id) throws NoSuchCaptureException;

	public Capture findByUUID_G(String uuid, long groupId)
		throws NoSuchCaptureException;

	public Capture remove(long id) throws NoSuchCaptureException;

}
