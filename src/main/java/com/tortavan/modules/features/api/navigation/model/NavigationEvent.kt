/*
 * Empty marker type for the events taken by Router.navigate and EventToCommandMapper.map.
 */
package com.tortavan.modules.features.api.navigation.model

interface NavigationEvent {

}
