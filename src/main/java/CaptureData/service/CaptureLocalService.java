/*
 * Declares the service for Capture rows: create, add, update and delete, lookups by id or by uuid
 * and group, paged listing and counting, and dynamic queries. Lookups come in pairs: fetch answers
 * null for an absent row and get throws NoSuchCaptureException, as the tests check.
 */
package CaptureData.service;

import CaptureData.model.Capture;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

/**
 * The local service interface for Capture. Its implementation is CaptureLocalServiceImpl.
 */
@ProviderType
public interface CaptureLocalService extends BaseLocalService,
	PersistedModelLocalService {

	public Capture addCapture(Capture capture);

	/**
	 * Builds an unsaved Capture with this id and a fresh uuid; nothing is stored until addCapture
	 * or persist is called.
	 */
	public Capture createCapture(long id);

	public Capture deleteCapture(Capture capture);

	public Capture deleteCapture(long id) throws PortalException;

	public DynamicQuery dynamicQuery();

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	public Capture fetchCapture(long id);

	public Capture fetchCaptureByUuidAndGroupId(String uuid, long groupId);

	public ActionableDynamicQuery getActionableDynamicQuery();

	public Capture getCapture(long id) throws PortalException;

	public Capture getCaptureByUuidAndGroupId(String uuid, long groupId)
		throws PortalException;

	/**
	 * Pages by position in id order with end exclusive: (1, 3) returns the second and third rows,
	 * and ALL_POS for both returns every row.
	 */
	public List<Capture> getCaptures(int start, int end);

	public int getCapturesCount();

	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	public String getOSGiServiceIdentifier();

	public Capture updateCapture(Capture capture);

}
