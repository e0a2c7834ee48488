#!/usr/bin/env python3
"""Quick compile check while bringing files in: compiles every file under the given paths
(relative to src/main/java, or stubs/...; in the build or not) together with stubs/, against the
classes of the last build (target/classes, or BUILD_DIR's: only what is in the build) and the
library class path, and prints the errors. BUILD_DIR=/tmp/x-target takes R from a
`mvn -Dbuild.dir=/tmp/x-target generate-sources` run (after adding resources). Writes nothing but a temporary folder.
usage: python3 tools/check.py PATH [PATH ...]"""
import os, subprocess, sys, tempfile

sys.argv, paths = sys.argv[:1], sys.argv[1:]
here = os.path.dirname(os.path.abspath(__file__))
src = open(os.path.join(here, 'find-compiling.py')).read().replace('\nmain()\n', '\n')
g = {'__file__': os.path.join(here, 'find-compiling.py'), '__name__': 'fc'}
exec(compile(src, 'find-compiling.py', 'exec'), g)
BASE, SRC, T = g['BASE'], g['SRC'], g['T']
files = []
for p in paths:
    root = p if p.startswith('stubs') else os.path.join('src/main/java', p)
    root = os.path.join(BASE, root)
    if os.path.isfile(root):
        files.append(root)
    for r, _, ns in os.walk(root):
        files += [os.path.join(r, n) for n in ns if n.endswith(('.java', '.kt'))]
# the stubs in the build (not on build/out-of-build.txt)
listed = {l.strip() for l in open(g['LIST']) if l.strip() and not l.startswith('#')}
stubs = [os.path.join(r, n) for r, _, ns in os.walk(os.path.join(BASE, 'stubs')) for n in ns
         if n.endswith(('.java', '.kt')) and os.path.relpath(os.path.join(r, n), BASE) not in listed]
files = sorted(set(files) | set(stubs))
# R from a parallel build's folder (-Dbuild.dir=...) when BUILD_DIR names it
rdir = os.path.join(os.environ.get('BUILD_DIR', T), 'generated-sources/r')
rfiles = [os.path.join(r, n) for r, _, ns in os.walk(rdir) for n in ns]
cp = g['classpath']() + [os.path.join(os.environ.get('BUILD_DIR', T), 'classes')]
tmp = tempfile.mkdtemp()
kt = [f for f in files if f.endswith('.kt')]
java = [f for f in files if f.endswith('.java')]
out = ''
if kt:
    out = g['kotlinc'](kt + java + rfiles, cp, os.path.join(tmp, 'k'))
if 'error:' not in out and java:
    with tempfile.NamedTemporaryFile('w', suffix='.args', delete=False) as a:
        a.write('\n'.join(['-processorpath', g['lombok'](), '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                           '-d', os.path.join(tmp, 'j'), '-cp', ':'.join([os.path.join(tmp, 'k')] + cp)] + java + rfiles))
    out += subprocess.run(['javac', '-J-Xmx3g', '@' + a.name], stdout=subprocess.PIPE,
                          stderr=subprocess.STDOUT, text=True).stdout
subprocess.run(['rm', '-rf', tmp])
print(out.strip() or f'OK: {len(files)} files compile')
