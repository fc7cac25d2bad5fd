package bc.modules.features.bl.line.scoreboard.delegates
