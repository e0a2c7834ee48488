#!/usr/bin/env python3
"""Finds which files of src/main/java and stubs/ compile now, and rewrites build/out-of-build.txt to hold
the rest. Compiles with javac and the Kotlin compiler directly (faster than a Maven run) against
the class path of a finished `mvn compile` (target/cp.txt, the AARs' classes, R.java),
drops every file that has an error and tries again until what is left compiles.
usage: mvn -q compile; python3 tools/find-compiling.py [PREFIX ...]
  PREFIX: only these paths (relative to src/main/java) are tried; the other files keep their state."""
import fcntl, glob, os, re, subprocess, sys, tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
LIST = os.path.join(BASE, 'build/out-of-build.txt')
T = os.path.join(BASE, 'target')
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
KOTLIN = '2.2.21'
ERR = re.compile(r'^([^:\s]+\.(?:java|kt)):\d+(?::\d+)?: error:', re.M)


def rel(p):
    p = os.path.realpath(os.path.join(BASE, p))
    if p.startswith(BASE + '/stubs/'):
        return os.path.relpath(p, BASE)
    return os.path.relpath(p, SRC) if p.startswith(SRC + '/') else None


def full(f):
    return os.path.join(BASE if f.startswith('stubs/') else SRC, f)


def classpath():
    cp = open(os.path.join(T, 'cp.txt')).read().strip().split(':')
    cp += glob.glob(os.path.join(T, 'aar/*/classes.jar')) + glob.glob(os.path.join(T, 'aar/*/libs/*.jar'))
    return cp


def extra_sources():
    out = []
    for d in (os.path.join(T, 'generated-sources/r'),):
        for root, _, names in os.walk(d):
            out += [os.path.join(root, n) for n in names if n.endswith(('.java', '.kt'))]
    return out


def kotlinc(files, cp, out):
    jars = [f'{M2}/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar',
            f'{M2}/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar',
            f'{M2}/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar',
            f'{M2}/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar',
            f'{M2}/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
            f'{M2}/annotations/13.0/annotations-13.0.jar',
            glob.glob(f'{M2}/intellij/deps/trove4j/*/trove4j-*.jar')[0],
            glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'))[0]]
    plugin = f'{M2}/kotlin/kotlin-serialization-compiler-plugin-embeddable/{KOTLIN}/kotlin-serialization-compiler-plugin-embeddable-{KOTLIN}.jar'
    with tempfile.NamedTemporaryFile('w', suffix='.args', delete=False) as a:
        a.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-d', out,
                           '-Xplugin=' + plugin, '-Xnullability-annotations=@android.annotation:warn', '-cp', ':'.join(cp)] + files))
    r = subprocess.run(['java', '-Xmx6g', '-cp', ':'.join(jars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '@' + a.name], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=BASE)
    return r.stdout


def lombok():
    return glob.glob(os.path.expanduser('~/.m2/repository/org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar'))[0]


def javac(files, cp):
    with tempfile.NamedTemporaryFile('w', suffix='.args', delete=False) as a:
        a.write('\n'.join(['-processorpath', lombok(), '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                           '-XDshould-stop.ifError=FLOW',
                           '-source', '17', '-target', '17', '-d', os.path.join(T, 'fc-java.new'),
                           '-cp', ':'.join(cp)] + files))
    r = subprocess.run(['javac', '-J-Xmx6g', '@' + a.name], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return r.stdout


def failing(output):
    return {rel(m) for m in ERR.findall(output)} - {None}


def main():
    prefixes = tuple(sys.argv[1:])
    entries = [l.split('#', 1)[0].strip() for l in open(LIST)]
    out_now = {e for e in entries if e}
    every = sorted(rel(os.path.join(r, n)) for d in (SRC, os.path.join(BASE, 'stubs'))
                   for r, _, ns in os.walk(d) for n in ns)
    tried = {f for f in every if (not prefixes or f.startswith(prefixes))
             and not re.search(r'\.\d+\.(java|kt)$', f)}
    fixed_in = {f for f in every if f not in tried and f not in out_now}
    cand = set(tried)
    cp = classpath()
    extra = extra_sources()
    kout = os.path.join(T, 'fc-kotlin.new')
    subprocess.run(['rm', '-rf', os.path.join(T, 'fc-java.new')])
    kotlin_stale = True
    for rnd in range(60):
        ins = sorted(cand | fixed_in)
        kt = [full(f) for f in ins if f.endswith('.kt')]
        java = [full(f) for f in ins if f.endswith('.java')]
        bad = set()
        if kt and kotlin_stale:
            subprocess.run(['rm', '-rf', kout])
            o = kotlinc(kt + java + extra, cp, kout)
            bad = failing(o)
            if not bad and 'error:' in o:
                sys.exit('kotlinc failed:\n' + o[-3000:])
        if not bad:
            o = javac(java + [e for e in extra if e.endswith('.java')], cp + ([kout] if kt else []))
            bad = failing(o)
            if not bad and 'error' in o:
                sys.exit('javac failed:\n' + o[-3000:])
        print(f'round {rnd}: {len(ins)} in, {len(bad)} with errors', flush=True)
        if not bad:
            break
        # Kotlin needs another run only if a Kotlin file names a class that just dropped out
        names = {os.path.basename(f).split('.')[0] for f in bad}
        kotlin_stale = any(f.endswith('.kt') for f in bad) or any(
            re.search(r'\b(' + '|'.join(map(re.escape, names)) + r')\b', open(k, errors='replace').read())
            for k in kt)
        stuck = bad & fixed_in
        if stuck:
            print('files meant to stay in have errors:', *sorted(stuck)[:20], sep='\n  ')
            fixed_in -= stuck
            tried |= stuck
        cand -= bad
    # the last good build's classes, for tools/check.py
    for d in ('fc-java', 'fc-kotlin'):
        subprocess.run(['rm', '-rf', os.path.join(T, d)])
        if os.path.isdir(os.path.join(T, d + '.new')):
            os.rename(os.path.join(T, d + '.new'), os.path.join(T, d))
    out = sorted(f for f in every if f not in cand and f not in fixed_in)
    # under the lock, and re-read: paths that tools/bring-in.py took out meanwhile stay out
    with open(LIST + '.lock', 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        lines = [l.rstrip('\n') for l in open(LIST)]
        now_out = {l for l in lines if l and not l.startswith('#')}
        out = (now_out - tried) | (set(out) & tried)
        # keep each path under its '# reason' heading; newly failing paths go to the last heading
        kept = [l for l in lines if not l or l.startswith('#') or l in out]
        kept += sorted(out - now_out)
        with open(LIST, 'w') as f:
            f.write('\n'.join(kept) + '\n')
    print(f'{len(every) - len(out)} files in the build, {len(out)} out')


main()
