/*
 * Empty marker type for the commands that EventToCommandMapper.map returns.
 */
package com.tortavan.modules.features.api.navigation.model

interface NavigatorCommand {

}
