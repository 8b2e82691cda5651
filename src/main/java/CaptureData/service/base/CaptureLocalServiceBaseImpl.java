package CaptureData.service.base;

import CaptureData.model.Capture;
import CaptureData.service.CaptureLocalService;
import CaptureData.service.persistence.CapturePersistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.asset.kernel.service.AssetEntryLocalService;
import com.liferay.asset.kernel.service.AssetTagLocalService;
import com.liferay.asset.kernel.service.persistence.AssetEntryPersistence;
import com.liferay.asset.kernel.service.persistence.AssetTagPersistence;
import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdate;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;
import com.liferay.portal.kernel.service.ClassNameLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.Serializable;
import java.util.List;

import javax.sql.DataSource;

/**
 * Data access for Capture entities. Most methods delegate directly to the injected persistence.
 */
@ProviderType
public abstract class CaptureLocalServiceBaseImpl
	extends BaseLocalServiceImpl implements CaptureLocalService,
		IdentifiableOSGiService {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this class directly. Use <code>CaptureLocalService</code> via injection or a <code>org.osgi.util.tracker.ServiceTracker</code> or use
	 * <code>CaptureLocalServiceUtil</code>.
	 */

	/**
	 * Adds the capture to the database. Also notifies the appropriate model listeners.
	 *
	 * @param capture the capture
	 * @return the capture that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Capture addCapture(Capture capture) {
		// This forces an insert even if the caller's model is not marked new. A row with the same
		// id may then conflict.
		capture.setNew(true);

		return capturePersistence.update(capture);
	}

	/**
	 * Creates a new capture with the primary key. Does not add the capture to the database.
	 *
	 * @param id the primary key for the new capture
	 * @return the new capture
	 */
	@Override
	public Capture createCapture(long id) {
		// The returned capture exists only in memory until it is passed to addCapture.
		return capturePersistence.create(id);
	}

	/**
	 * Deletes the capture with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param id the primary key of the capture
	 * @return the capture that was removed
	 * @throws PortalException if a capture with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Capture deleteCapture(long id) throws PortalException {
		return capturePersistence.remove(id);
	}

	/**
	 * Deletes the capture from the database. Also notifies the appropriate model listeners.
	 *
	 * @param capture the capture
	 * @return the capture that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public Capture deleteCapture(Capture capture) {
		return capturePersistence.remove(capture);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		// This class's loader is passed so the query can resolve the Capture implementation
		// classes packaged with this service.
		Class<?> clazz = getClass();

		return DynamicQueryFactoryUtil.forClass(Capture.class,
			clazz.getClassLoader());
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return capturePersistence.findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end) {
		return capturePersistence.findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator) {
		return capturePersistence.findWithDynamicQuery(dynamicQuery, start,
			end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return capturePersistence.countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return capturePersistence.countWithDynamicQuery(dynamicQuery,
			projection);
	}

	@Override
	public Capture fetchCapture(long id) {
		// Returns null when no row has this id. getCapture throws in that case instead.
		return capturePersistence.fetchByPrimaryKey(id);
	}

	/**
	 * Returns the capture matching the UUID and group.
	 *
	 * @param uuid the capture's UUID
	 * @param groupId the primary key of the group
	 * @return the matching capture, or <code>null</code> if a matching capture could not be found
	 */
	@Override
	public Capture fetchCaptureByUuidAndGroupId(String uuid, long groupId) {
		// Returns null when no capture matches both the uuid and the group.
		return capturePersistence.fetchByUUID_G(uuid, groupId);
	}

	/**
	 * Returns the capture with the primary key.
	 *
	 * @param id the primary key of the capture
	 * @return the capture
	 * @throws PortalException if a capture with the primary key could not be found
	 */
	@Override
	public Capture getCapture(long id) throws PortalException {
		// Throws rather than returning null when the id is absent.
		return capturePersistence.findByPrimaryKey(id);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery = new DefaultActionableDynamicQuery();

		// The injected service reference is used rather than this, so that calls made by the query
		// go through the service's annotated methods.
		actionableDynamicQuery.setBaseLocalService(captureLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(Capture.class);

		// This must match the entity's primary key property name, or batch paging over captures
		// will not work.
		actionableDynamicQuery.setPrimaryKeyPropertyName("id");

		return actionableDynamicQuery;
	}

	@Override
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		// Same setup as getActionableDynamicQuery, with a query type that also feeds the search
		// index.
		IndexableActionableDynamicQuery indexableActionableDynamicQuery = new IndexableActionableDynamicQuery();

		indexableActionableDynamicQuery.setBaseLocalService(captureLocalService);
		indexableActionableDynamicQuery.setClassLoader(getClassLoader());
		indexableActionableDynamicQuery.setModelClass(Capture.class);

		indexableActionableDynamicQuery.setPrimaryKeyPropertyName("id");

		return indexableActionableDynamicQuery;
	}

	/**
	 * Applies the same settings as getActionableDynamicQuery to a query the caller supplies. If
	 * the primary key name changes, all three places must change together.
	 */
	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {
		actionableDynamicQuery.setBaseLocalService(captureLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(Capture.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName("id");
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {
		// The call goes through captureLocalService, not this, so the DELETE indexing annotation
		// on deleteCapture takes effect.
		return captureLocalService.deleteCapture((Capture)persistedModel);
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {
		// Throws when no capture has this key, unlike fetchCapture.
		return capturePersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Returns the capture matching the UUID and group.
	 *
	 * @param uuid the capture's UUID
	 * @param groupId the primary key of the group
	 * @return the matching capture
	 * @throws PortalException if a matching capture could not be found
	 */
	@Override
	public Capture getCaptureByUuidAndGroupId(String uuid, long groupId)
		throws PortalException {
		return capturePersistence.findByUUID_G(uuid, groupId);
	}

	/**
	 * Returns a range of all the captures.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of captures
	 * @param end the upper bound of the range of captures (not inclusive)
	 * @return the range of captures
	 */
	@Override
	public List<Capture> getCaptures(int start, int end) {
		// start and end are positions in the result, not ids. For example, 0 and 20 give at most
		// the first twenty rows.
		return capturePersistence.findAll(start, end);
	}

	/**
	 * Returns the number of captures.
	 *
	 * @return the number of captures
	 */
	@Override
	public int getCapturesCount() {
		return capturePersistence.countAll();
	}

	/**
	 * Updates the capture in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param capture the capture
	 * @return the capture that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public Capture updateCapture(Capture capture) {
		// Unlike addCapture, this does not set the new flag. The model's own isNew value decides
		// between insert and update.
		return capturePersistence.update(capture);
	}

	/**
	 * Returns the Capture local service.
	 *
	 * @return the Capture local service
	 */
	public CaptureLocalService getCaptureLocalService() {
		return captureLocalService;
	}

	/**
	 * Sets the Capture local service.
	 *
	 * @param captureLocalService the Capture local service
	 */
	public void setCaptureLocalService(
		CaptureLocalService captureLocalService) {
		this.captureLocalService = captureLocalService;
	}

	/**
	 * Returns the Capture persistence.
	 *
	 * @return the Capture persistence
	 */
	public CapturePersistence getCapturePersistence() {
		return capturePersistence;
	}

	/**
	 * Sets the Capture persistence.
	 *
	 * @param capturePersistence the Capture persistence
	 */
	public void setCapturePersistence(CapturePersistence capturePersistence) {
		this.capturePersistence = capturePersistence;
	}

	/**
	 * Returns the counter local service.
	 *
	 * @return the counter local service
	 */
	public CounterLocalService getCounterLocalService() {
		return counterLocalService;
	}

	/**
	 * Sets the counter local service.
	 *
	 * @param counterLocalService the counter local service
	 */
	public void setCounterLocalService(
		CounterLocalService counterLocalService) {
		this.counterLocalService = counterLocalService;
	}

	/**
	 * Returns the class name local service.
	 *
	 * @return the class name local service
	 */
	public ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}

	/**
	 * Sets the class name local service.
	 *
	 * @param classNameLocalService the class name local service
	 */
	public void setClassNameLocalService(
		ClassNameLocalService classNameLocalService) {
		this.classNameLocalService = classNameLocalService;
	}

	/**
	 * Returns the class name persistence.
	 *
	 * @return the class name persistence
	 */
	public ClassNamePersistence getClassNamePersistence() {
		return classNamePersistence;
	}

	/**
	 * Sets the class name persistence.
	 *
	 * @param classNamePersistence the class name persistence
	 */
	public void setClassNamePersistence(
		ClassNamePersistence classNamePersistence) {
		this.classNamePersistence = classNamePersistence;
	}

	/**
	 * Returns the resource local service.
	 *
	 * @return the resource local service
	 */
	public ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}

	/**
	 * Sets the resource local service.
	 *
	 * @param resourceLocalService the resource local service
	 */
	public void setResourceLocalService(
		ResourceLocalService resourceLocalService) {
		this.resourceLocalService = resourceLocalService;
	}

	/**
	 * Returns the user local service.
	 *
	 * @return the user local service
	 */
	public UserLocalService getUserLocalService() {
		return userLocalService;
	}

	/**
	 * Sets the user local service.
	 *
	 * @param userLocalService the user local service
	 */
	public void setUserLocalService(UserLocalService userLocalService) {
		this.userLocalService = userLocalService;
	}

	/**
	 * Returns the user persistence.
	 *
	 * @return the user persistence
	 */
	public UserPersistence getUserPersistence() {
		return userPersistence;
	}

	/**
	 * Sets the user persistence.
	 *
	 * @param userPersistence the user persistence
	 */
	public void setUserPersistence(UserPersistence userPersistence) {
		this.userPersistence = userPersistence;
	}

	/**
	 * Returns the asset entry local service.
	 *
	 * @return the asset entry local service
	 */
	public AssetEntryLocalService getAssetEntryLocalService() {
		return assetEntryLocalService;
	}

	/**
	 * Sets the asset entry local service.
	 *
	 * @param assetEntryLocalService the asset entry local service
	 */
	public void setAssetEntryLocalService(
		AssetEntryLocalService assetEntryLocalService) {
		this.assetEntryLocalService = assetEntryLocalService;
	}

	/**
	 * Returns the asset entry persistence.
	 *
	 * @return the asset entry persistence
	 */
	public AssetEntryPersistence getAssetEntryPersistence() {
		return assetEntryPersistence;
	}

	/**
	 * Sets the asset entry persistence.
	 *
	 * @param assetEntryPersistence the asset entry persistence
	 */
	public void setAssetEntryPersistence(
		AssetEntryPersistence assetEntryPersistence) {
		this.assetEntryPersistence = assetEntryPersistence;
	}

	/**
	 * Returns the asset tag local service.
	 *
	 * @return the asset tag local service
	 */
	public AssetTagLocalService getAssetTagLocalService() {
		return assetTagLocalService;
	}

	/**
	 * Sets the asset tag local service.
	 *
	 * @param assetTagLocalService the asset tag local service
	 */
	public void setAssetTagLocalService(
		AssetTagLocalService assetTagLocalService) {
		this.assetTagLocalService = assetTagLocalService;
	}

	/**
	 * Returns the asset tag persistence.
	 *
	 * @return the asset tag persistence
	 */
	public AssetTagPersistence getAssetTagPersistence() {
		return assetTagPersistence;
	}

	/**
	 * Sets the asset tag persistence.
	 *
	 * @param assetTagPersistence the asset tag persistence
	 */
	public void setAssetTagPersistence(
		AssetTagPersistence assetTagPersistence) {
		this.assetTagPersistence = assetTagPersistence;
	}

	public void afterPropertiesSet() {
		// The registry key is the Capture interface's full name. destroy must unregister the same
		// string, or a stale registration remains.
		persistedModelLocalServiceRegistry.register("CaptureData.model.Capture",
			captureLocalService);
	}

	public void destroy() {
		persistedModelLocalServiceRegistry.unregister(
			"CaptureData.model.Capture");
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		// The service is identified by its interface name, not by this implementation class.
		return CaptureLocalService.class.getName();
	}

	protected Class<?> getModelClass() {
		return Capture.class;
	}

	protected String getModelClassName() {
		return Capture.class.getName();
	}

	/**
	 * Performs a SQL query.
	 *
	 * @param sql the sql query
	 */
	protected void runSQL(String sql) {
		try {
			// The persistence layer's data source is used, so the statement runs against the same
			// database as the entity tables.
			DataSource dataSource = capturePersistence.getDataSource();

			DB db = DBManagerUtil.getDB();

			// buildSQL turns portable SQL into the current database's dialect, and transformSQL
			// then applies the portal's rewrites.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(dataSource,
					sql);

			// No parameters are bound. Any values must already be inside sql.
			sqlUpdate.update();
		}
		catch (Exception e) {
			// Every failure, whether building or running the statement, is rethrown as an
			// unchecked SystemException.
			throw new SystemException(e);
		}
	}

	/**
	 * BeanReference fields are wired from beans in this module. The ServiceReference fields below
	 * come from the OSGi service registry.
	 */
	@BeanReference(type = CaptureLocalService.class)
	protected CaptureLocalService captureLocalService;

	@BeanReference(type = CapturePersistence.class)
	protected CapturePersistence capturePersistence;

	@ServiceReference(type = com.liferay.counter.kernel.service.CounterLocalService.class)
	protected CounterLocalService counterLocalService;

	@ServiceReference(type = com.liferay.portal.kernel.service.ClassNameLocalService.class)
	protected ClassNameLocalService classNameLocalService;

	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;

	@ServiceReference(type = com.liferay.portal.kernel.service.ResourceLocalService.class)
	protected ResourceLocalService resourceLocalService;

	@ServiceReference(type = com.liferay.portal.kernel.service.UserLocalService.class)
	protected UserLocalService userLocalService;

	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;

	@ServiceReference(type = com.liferay.asset.kernel.service.AssetEntryLocalService.class)
	protected AssetEntryLocalService assetEntryLocalService;

	@ServiceReference(type = AssetEntryPersistence.class)
	protected AssetEntryPersistence assetEntryPersistence;

	@ServiceReference(type = com.liferay.asset.kernel.service.AssetTagLocalService.class)
	protected AssetTagLocalService assetTagLocalService;

	@ServiceReference(type = AssetTagPersistence.class)
	protected AssetTagPersistence assetTagPersistence;

	/**
	 * Used by afterPropertiesSet and destroy to register and unregister this service for the
	 * Capture model.
	 */
	@ServiceReference(type = PersistedModelLocalServiceRegistry.class)
	protected PersistedModelLocalServiceRegistry
		persistedModelLocalServiceRegistry;

}
