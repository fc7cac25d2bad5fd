#!/usr/bin/env python3
"""Groups the compiler errors of a Maven log by part (the layers of the build, the app by area)."""
import collections, os, re, sys

APP = 'com/norlenor/android/norlenor/'
PARTS = [
    ('start', APP + r'(ui/TortaVanApp|ui/splashActivity/|ui/navigationScreen/)'),
    ('core', r'(bc/core/|bc/factory/|com/tortavan/modules/celebrity/(?!webview/)|com/tortavan/modules/features/(api|impl|factory)/'
             r'|' + APP + r'translates_|com/jcminarro/|me/tatarka/|com/lormero/)'),
    ('kmm', r'(com/pelrora/|bc/betslip/|bc/modules/core/)'),
    ('bc-features', r'bc/modules/features/'),
    ('feature-modules', r'com/tortavan/modules/'),
    ('ui-kit', r'(redesign/|com/tortavan/mylibrary/|com/tortavan/stickyheadersrecyclerview/)'),
    ('player', r'(tech/galvatix/|ru/vellanix/)'),
    ('app-data', APP + r'(network|dataClasses|db|singletones|featureflags|const_|managers|commonplatformdataproviders|commonactions'
                       r'|analytics|mapping|mappers|data|multimodule|resources|leakCanary|tmpkmplibs|stethoUtils|recyclerDecorators|di|BuildConfig)\b'),
    ('app-base', APP + r'(base|extention|databinding)/'),
    ('app-account', APP + r'ui/(registration|newRegistration|auth|otp|emailConformation|emailLinkConfirmation|pinandbioauthorization|profile|status)\b'),
    ('app-events', APP + r'ui/(liveBet|newLive|liveKmm|liveResults|kmmLiveResults|liveCalendar|line|line2|sports|popular|popularRedesign'
                         r'|mainPage|mainScreen|search|favorites|newfavorites|statistics|result|championships|champTheme|calendar|filter|socket|kmmcompat|Temp)'),
    ('app-bets', APP + r'ui/(betslip|basket|bet|betDelegates|betHistory|currentBet|currentBet2|summaryBet|summaryBet2|fastbet|freebets'
                       r'|superexpress|tmppresentation|serveritems|adapterDelegates)\b'),
    ('app-info', APP + r'ui/'),
    ('app-other', APP),
]
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))(?::\s*\((\d+), (\d+)\)|:\[(\d+),(\d+)\]|:(\d+):(\d+):?)?\s*(.*)$')

def part_of(rel):
    if os.path.exists(os.path.join('stubs', rel)):
        return 'stubs'
    for name, pat in PARTS:
        if re.match(pat, rel):
            return name
    return 'other'

def main(log):
    seen, groups = set(), collections.defaultdict(list)
    for line in open(log, errors='replace'):
        m = ERR.match(line.rstrip())
        if not m:
            continue
        path = m.group(1)
        rel = path.split('/selected-src/main/', 1)[-1]
        ln = m.group(2) or m.group(4) or m.group(6) or '?'
        key = (rel, ln, m.group(8))
        if key in seen:
            continue
        seen.add(key)
        groups[part_of(rel)].append(f'{rel}:{ln}: {m.group(8)}')
    total = sum(len(v) for v in groups.values())
    print(f'{total} errors')
    for name in sorted(groups, key=lambda n: -len(groups[n])):
        print(f'  {name}: {len(groups[name])}')
    for name in sorted(groups):
        print(f'\n## {name} ({len(groups[name])})')
        print('\n'.join(sorted(groups[name])))

main(sys.argv[1])
