package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

//Тип поля "Type", принимаемый в данных с сокета
enum class AppSocketMessageType(val type: Int) {
    /**
     * Codes must match the numeric "type" sent by the socket; other values map to no type.
     */
    VIP(1),
    BALANCE(8);
}
