package bc.modules.features.composite.bl.makebet
