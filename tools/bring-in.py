#!/usr/bin/env python3
"""Takes paths (files, or folders ending in /, relative to src/main/java) off
build/out-of-build.txt, under a lock, so that parallel work does not lose an edit.
With --rename OLD NEW, a listed path that a rename moved stays listed under its new name.
usage: python3 tools/bring-in.py PATH [PATH ...] | --rename OLD NEW"""
import fcntl, os, sys

LIST = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'build/out-of-build.txt')
with open(LIST + '.lock', 'w') as lock:
    fcntl.flock(lock, fcntl.LOCK_EX)
    lines = open(LIST).read().splitlines()
    if sys.argv[1] == '--rename':
        keep = [sys.argv[3] if l == sys.argv[2] else l for l in lines]
    else:
        keep = [l for l in lines if l.startswith('#') or not any(
            l == p or (p.endswith('/') and l.startswith(p)) for p in sys.argv[1:])]
    with open(LIST, 'w') as f:
        f.write('\n'.join(keep) + '\n')
print(f'{len(lines) - len(keep)} paths taken off the out-of-build list')
