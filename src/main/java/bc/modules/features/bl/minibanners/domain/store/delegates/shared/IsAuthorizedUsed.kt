package bc.modules.features.bl.minibanners.domain.store.delegates.shared
