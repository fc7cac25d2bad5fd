package ru.vellanix.playersdk.statistics

/**
 * Collects playback statistics of a [ru.vellanix.playersdk.Player].
 */
interface StatisticsCollector
