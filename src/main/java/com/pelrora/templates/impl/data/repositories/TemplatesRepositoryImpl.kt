/*
 * Keeps one set of templates and their visual groups in memory, fetched from the data source and
 * shared with collectors through a state flow. getTemplates, getVisualGroups and clear all run
 * under one mutex, so a load and a reset never interleave. getTemplates either reuses the cache or
 * loads, then updates the version number, the cache, the flow and the group map in that order.
 * getVisualGroups only reads the map left by the last load.
 */
package com.pelrora.templates.impl.data.repositories

import com.pelrora.templates.api.domain.models.GroupId
import com.pelrora.templates.api.domain.models.GroupItem
import com.pelrora.templates.api.domain.models.GroupName
import com.pelrora.templates.api.domain.models.GroupOrder
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource
import com.pelrora.templates.impl.data.remote.responses.TemplatesResponse
import com.pelrora.templates.impl.data.remote.responses.VisualGroupItem
import com.pelrora.templates.impl.data.repositories.mappers.toDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TemplatesRepositoryImpl(
    private val templatesDataSource: TemplatesDataSource
) : TemplatesRepository {

     private var inMemoryCache: Templates? = null
     private var inMemoryCacheVisualGroups: Map<GroupId, GroupItem>? = null
     private val mutableStateFlow = MutableStateFlow<Templates?>(null)
     /**
      * Version of the cached templates, taken from the last response; it is 0 after clear or when
      * the response carries no version.
      */
     private var localMd = 0

     /**
      * Null values are filtered out, so collectors get the latest loaded templates and never the
      * null pushed by clear.
      */
     override fun stream(): Flow<Templates> =
          mutableStateFlow
               .asStateFlow()
               .filterNotNull()



     private val mutex = Mutex()

     override suspend fun getTemplates(md: Int?): Templates = mutex.withLock {
          checkTemplates(md)
     }

     override suspend fun getVisualGroups(md: Int?): Map<GroupId, GroupItem> = mutex.withLock {
          // Never loads anything; this returns an empty map until getTemplates has loaded once,
          // and again after clear.
          inMemoryCacheVisualGroups ?: mapOf()
     }

     override suspend fun clear(): Unit = mutex.withLock {
          inMemoryCache = null
          inMemoryCacheVisualGroups = null
          localMd = 0
          mutableStateFlow.emit(null)
     }

     private suspend fun checkTemplates(md: Int?): Templates {
          var templates: Templates? = inMemoryCache
          // The cache is reused only when the requested version is not newer than the loaded one
          if (md != null && md <= localMd && templates?.items?.isNotEmpty() == true)
               return templates



          templates = loadTemplates(md)
          return templates
     }

     private suspend fun loadTemplates(md: Int?): Templates {
          val templatesResponse: TemplatesResponse = templatesDataSource.getTemplates(md)


          val newMd = templatesResponse.nTimeTemplates
          val visualGroups = templatesResponse.visualGroups
          val newData = templatesResponse.toDomain()


          // A missing version becomes 0, so only requests for version 0 or lower can reuse this
          // data.
          localMd = newMd ?: 0
          setInMemoryCash(newData)
          setLocalVisualGroups(visualGroups)
          return newData
     }

     private suspend fun setInMemoryCash(newValue: Templates) {
          inMemoryCache = newValue
          mutableStateFlow.emit(newValue)
     }

     private fun setLocalVisualGroups(newValue: HashMap<String, VisualGroupItem>) {
          inMemoryCacheVisualGroups = newValue.map { (key, value) ->
               val id = GroupId(key.toLong())
               Pair(
                    id,
                    GroupItem(
                         groupId = id,
                         groupName = GroupName(value.name ?: ""),
                         groupOrder = GroupOrder(value.order ?: 0),
                    )
               )
          }.toMap()
     }

}
